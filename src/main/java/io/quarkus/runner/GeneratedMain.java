/*
 * The main class of the service: Quarkus.run starts io.quarkus.runner.ApplicationImpl and keeps the
 * process alive until it is stopped.
 */
package io.quarkus.runner;

public class GeneratedMain {

    public static void main(String[] args) {
        io.quarkus.runtime.Quarkus.run(args);
    }
}
