package com.brarofen.master;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.IOException;

import backend.BackendServer;
import network.NetworkProviders;

/** Runs the class's tests against the backend stand-in on a free loopback port. */
public abstract class BackendTest {
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendServer.start(0);
        System.setProperty(NetworkProviders.SERVER_URL_PROPERTY, BackendServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }
}
