package com.bridanor.arbaes;

/**
 * Stand-in for the page cipher. The chapter pages are stored encrypted and none ship here, so
 * this decodes nothing: decrypt hands back the text it was given.
 */
public class ArbAES {

    public String decrypt(String text, String key) {
        return text;
    }
}
