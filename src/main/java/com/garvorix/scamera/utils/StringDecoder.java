package com.garvorix.scamera.utils;

/** The app's hidden strings stay hidden: both calls hand their argument back as it is. */
public class StringDecoder {

    public static String decode(String s) {
        return s;
    }

    public static String decrypt(String s) {
        return s;
    }
}
