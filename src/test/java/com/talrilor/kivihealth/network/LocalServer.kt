/*
 * Runs a JDK HttpServer on a free loopback port and handles every path in one context. It records
 * each request, with lowercased headers, the first value of each and the body, in a list that is
 * safe to use across threads. It then answers with the code and body the reply function gives.
 */
package com.talrilor.kivihealth.network

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** A loopback HTTP server for the network tests: answers each request with the reply it is told. */
class LocalServer(private val reply: (Request) -> Pair<Int, String>) : AutoCloseable {
    class Request(val path: String, val headers: Map<String, String>, val body: String)

    val requests = CopyOnWriteArrayList<Request>()
    /**
     * Port 0 lets the system pick a free port; url reads the port actually bound.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val request = Request(
                exchange.requestURI.path,
                exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
                exchange.requestBody.readBytes().decodeToString()
            )
            // The request is recorded before reply runs, so it is listed even if reply throws.
            requests += request
            val (code, body) = reply(request)
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    override fun close() = server.stop(0)
}
