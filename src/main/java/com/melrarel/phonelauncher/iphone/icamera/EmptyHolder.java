/*
 * Declares an empty final class with no fields or methods.
 */
package com.melrarel.phonelauncher.iphone.icamera;

public final class EmptyHolder {}
