// Stand-in for FFmpegKit (com.arthenica.ffmpegkit): runs Debian's ffmpeg with the caller's arguments.
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FFmpegKit {

    private static final Set<Process> RUNNING = ConcurrentHashMap.newKeySet();

    /** Runs ffmpeg synchronously (no shell; stdin closed) and returns its session. */
    public static FFmpegSession executeWithArguments(String[] arguments) {
        List<String> command = new ArrayList<>();
        // ffmpeg is launched as a separate process found on the PATH in this stub, while FFmpegKit
        // runs its bundled native library inside the app's own process.
        command.add("ffmpeg");
        command.add("-nostdin");
        for (String a : arguments) {
            command.add(a);
        }
        return new FFmpegSession(run(command));
    }

    /** Stops every ffmpeg run that is still going; those sessions end with ReturnCode.CANCEL. */
    public static void cancel() {
        for (Process p : RUNNING) {
            if (RUNNING.remove(p)) {
                p.destroy();
            }
        }
    }

    /** Runs a command, reading its output (stdout and stderr) fully. */
    static Result run(List<String> command) {
        Process process;
        try {
            process = new ProcessBuilder(command)
                    .redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new java.io.File("/dev/null")))
                    .start();
        } catch (IOException e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            return new Result(ReturnCode.FAILURE, "", trace.toString());
        }
        RUNNING.add(process);
        try {
            String output = readAll(process.getInputStream());
            int exit = process.waitFor();
            // cancel() takes a process out of RUNNING before stopping it.
            return new Result(RUNNING.contains(process) ? exit : ReturnCode.CANCEL, output, null);
        } catch (IOException | InterruptedException e) {
            process.destroy();
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            return new Result(ReturnCode.FAILURE, "", trace.toString());
        } finally {
            RUNNING.remove(process);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    static final class Result {
        final int returnCode;
        final String output;
        final String failStackTrace;

        Result(int returnCode, String output, String failStackTrace) {
            this.returnCode = returnCode;
            this.output = output;
            this.failStackTrace = failStackTrace;
        }
    }
}
