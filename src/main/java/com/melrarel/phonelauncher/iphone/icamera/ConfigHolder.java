/*
 * Abstract base giving subclasses a public, reassignable config entry field.
 */
package com.melrarel.phonelauncher.iphone.icamera;

public abstract class ConfigHolder {

    public ConfigEntry config;

}
