package com.github.dalsanix.kriper;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black = 2131034145;

    public static final int purple_200 = 2131034188;

    public static final int purple_500 = 2131034189;

    public static final int purple_700 = 2131034190;

    public static final int teal_200 = 2131034203;

    public static final int teal_700 = 2131034204;

    public static final int white = 2131034209;

    private color() {
    }
  }

  public static final class drawable {
    public static final int error_placeholder = 2131165272;

    public static final int ic_launcher_background = 2131165280;

    public static final int ic_launcher_foreground = 2131165281;

    public static final int loading_placeholder = 2131165282;

    public static final int pattern_all_stories_dark = 2131165296;

    public static final int pattern_all_stories_light = 2131165297;

    public static final int pattern_bookmarks_dark = 2131165298;

    public static final int pattern_bookmarks_light = 2131165299;

    public static final int pattern_favorite_dark = 2131165300;

    public static final int pattern_favorite_light = 2131165301;

    public static final int pattern_gold_dark = 2131165302;

    public static final int pattern_gold_light = 2131165303;

    public static final int pattern_history_dark = 2131165304;

    public static final int pattern_history_light = 2131165305;

    public static final int pattern_long_stories_dark = 2131165306;

    public static final int pattern_long_stories_light = 2131165307;

    public static final int pattern_new_stories_dark = 2131165308;

    public static final int pattern_new_stories_light = 2131165309;

    public static final int pattern_random_dark = 2131165310;

    public static final int pattern_random_light = 2131165311;

    public static final int pattern_read_stories_dark = 2131165312;

    public static final int pattern_read_stories_light = 2131165313;

    public static final int pattern_short_stories_dark = 2131165314;

    public static final int pattern_short_stories_light = 2131165315;

    public static final int pattern_tag_dark = 2131165316;

    public static final int pattern_tag_group_dark = 2131165317;

    public static final int pattern_tag_group_light = 2131165318;

    public static final int pattern_tag_light = 2131165319;

    public static final int pattern_top_dark = 2131165320;

    public static final int pattern_top_light = 2131165321;

    public static final int splash_landscape = 2131165322;

    public static final int splash_portrait = 2131165323;

    public static final int splash_undefined = 2131165324;

    private drawable() {
    }
  }

  public static final class font {
    public static final int alegreyascregular = 2131230720;

    public static final int loraregular = 2131230721;

    public static final int philosopherregular = 2131230722;

    private font() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131558400;

    public static final int ic_launcher_background = 2131558401;

    public static final int ic_launcher_foreground = 2131558402;

    public static final int ic_launcher_round = 2131558403;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int app_name = 2131623964;

    public static final int settings_name = 2131623965;

    public static final int sources_button_name = 2131623966;

    public static final int api_base_url = 2131623967;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_Kriper = 2131689741;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 2131820544;

    public static final int data_extraction_rules = 2131820545;

    private xml() {
    }
  }
}
