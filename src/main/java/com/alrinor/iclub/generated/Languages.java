/*
 * Holds a list of three language codes and returns it from an instance method.
 */
package com.alrinor.iclub.generated;

import com.evradex.mad.DoNotObfuscate;

public class Languages implements DoNotObfuscate
{
    public static String lang[] = { "en", "zh-TW", "zh-CN" };
    
    public String[] getLanguages() {
        // Returns the shared static array itself, not a copy.
        return Languages.lang;
    }
}
