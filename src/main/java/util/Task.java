/*
 * Performs one blocking socket round trip: it connects, sends one text line, reads until the
 * server closes, then posts the decoded answer, or "" on any failure, to the callback through the
 * main looper. Android forbids network I/O on the main thread, so run blocks its calling thread
 * for up to the connect and read timeouts before it posts.
 */
package util;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.Worker;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import requests.RequestParams;

/**
 * One config-server request: sends the line "protocol a b" to host:port, reads the answer to the
 * end, and hands it to the callback on the main thread. Any failure gives an empty answer.
 */
public final class Task implements Runnable {
    public final Worker runner;
    public final RequestParams params;
    public final Callback callback;
    public final int kind;

    public Task(Worker runner, RequestParams params, Callback callback, int kind) {
        this.runner = runner;
        this.params = params;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String answer;
        try (Socket socket = new Socket()) {
            // The port arrives as a String, so a non-numeric value throws NumberFormatException,
            // which is caught below like any network error; the connect attempt gives up after
            // 5000 ms.
            socket.connect(new InetSocketAddress(params.host, Integer.parseInt(params.port)), 5000);
            // Each read may wait up to 10 s; a SocketTimeoutException lands in the catch, so a
            // slow server yields an empty answer even if some bytes had already arrived.
            socket.setSoTimeout(10000);
            OutputStream out = socket.getOutputStream();
            out.write((params.protocol + " " + params.a + " " + params.b + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 once the server closes its side, which ends the loop, so the answer
            // is complete only when the peer closes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            // The bytes are gathered first and decoded once, so a UTF-8 character split across two
            // 4096-byte reads still decodes correctly.
            answer = body.toString("UTF-8");
        } catch (Exception e) {
            answer = "";
        }
        // answer is assigned on two paths, so it is copied into an effectively final local that
        // the lambda can capture; the callback runs later, after run has returned.
        String result = answer;
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(result));
    }
}
