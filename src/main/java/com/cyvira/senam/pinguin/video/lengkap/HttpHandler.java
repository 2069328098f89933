/*
 * Fetches a URL with a GET request and returns the whole response body as one UTF-8 string, or
 * null after printing the stack trace when connecting or reading throws an IOException.
 */
package com.cyvira.senam.pinguin.video.lengkap;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class HttpHandler {

    public String makeServiceCall(String reqUrl) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            // HttpURLConnection.getInputStream throws for a 4xx or 5xx status, so such a response
            // also ends in the catch and gives null.
            try (InputStream in = conn.getInputStream();
                 Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                // The \A delimiter matches only at the start of input, so one next() call reads
                // the entire body; an empty body has no token and gives "".
                return scanner.hasNext() ? scanner.next() : "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
