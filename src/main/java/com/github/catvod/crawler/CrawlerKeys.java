/*
 * Holds one mutable static int VALUE, initialised to 0 here.
 */
package com.github.catvod.crawler;

public class CrawlerKeys {
    public static int VALUE = 0;
}
