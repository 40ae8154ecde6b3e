/*
 * Holds one language string, exposed only through its getter.
 */
package com.garvonor.Bean;

public class BeanLanguage {
    private String language;

    public String getLanguage() {
        return language;
    }
}
