package com.priredex.tarotreading.horoscope;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.koin.core.context.GlobalContext;

import collector.CollectorServer;

/**
 * For tests that let App start: the analytics collector stand-in it talks to, and the dependency
 * graph stopped after each test so that the next App can start its own.
 */
public abstract class AppTestBase {
    protected static CollectorServer collector;

    @BeforeClass
    public static void startCollector() throws Exception {
        collector = CollectorServer.start();
        System.setProperty("honeycomb.collector.url", collector.baseUrl());
    }

    @AfterClass
    public static void stopCollector() {
        collector.stop();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }
}
