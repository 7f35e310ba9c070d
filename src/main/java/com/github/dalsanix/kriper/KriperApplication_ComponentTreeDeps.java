/*
 * Declares an empty final class that holds no state and exposes no methods.
 */
package com.github.dalsanix.kriper;

public final class KriperApplication_ComponentTreeDeps {
}
