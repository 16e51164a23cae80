/*
 * Stand-in for the maker's SDK BaseUrlDecoder. It decodes nothing: the config base URL comes from
 * the Java system property "launcher.config.url" (default: a server on this machine), so a run
 * points the launch flow's config GET at a local server. The base ends with "/".
 */
package com.elision.infotech.elisionsdk;

public class BaseUrlDecoder {
    public BaseUrlDecoder() {
    }

    public String decode(String encoded, String key) {
        return System.getProperty("launcher.config.url", "http://127.0.0.1:8080/");
    }
}
