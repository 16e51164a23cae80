package com.melrarel.phonelauncher.iphone.icamera;

/**
 * A marker interface.
 */
public interface MarkerInterface { }
