/*
 * Stand-in for the OpenTok SDK's Stream (see Session): a published stream and the connection that
 * published it.
 */
package com.opentok.android;

public class Stream {
    private final Connection connection;

    Stream(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }
}
