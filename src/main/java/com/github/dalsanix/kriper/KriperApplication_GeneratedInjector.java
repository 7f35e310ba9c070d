/*
 * Implemented by SingletonC, which injects a KriperApplication instance's dependencies through
 * this method.
 */
package com.github.dalsanix.kriper;

public interface KriperApplication_GeneratedInjector {
  void injectKriperApplication(KriperApplication kriperApplication);
}
