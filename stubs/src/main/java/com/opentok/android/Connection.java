/*
 * Stand-in for the OpenTok SDK's Connection (see Session): one client's connection to a session.
 */
package com.opentok.android;

import java.util.Date;

public class Connection {
    private final Date creationTime;

    Connection(Date creationTime) {
        this.creationTime = creationTime;
    }

    public Date getCreationTime() {
        return creationTime;
    }
}
