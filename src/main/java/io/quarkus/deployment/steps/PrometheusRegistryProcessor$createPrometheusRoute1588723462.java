/*
 * Publishes the Prometheus route and handler objects into the startup context for other tasks.
 * Each recorder call is made twice, and each result is stored under its own key. The main route
 * and handler go under proxykey33/49 and proxykey50/51, and the fallback route and handler under
 * proxykey52/54 and proxykey55/56. Nothing here reads them back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {

    public PrometheusRegistryProcessor$createPrometheusRoute1588723462() {}

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        PrometheusRecorder objPrometheusRecorder = new PrometheusRecorder();
        // Results are not shared between keys: proxykey33 and proxykey50 each receive the object
        // from a separate route() call, and the same holds for every other pair below.
        Object objRoute = objPrometheusRecorder.route();
        context.putValue("proxykey33", objRoute);
        Object objHandler = objPrometheusRecorder.getHandler();
        context.putValue("proxykey49", objHandler);
        Object objRoute1 = objPrometheusRecorder.route();
        context.putValue("proxykey50", objRoute1);
        Object objHandler1 = objPrometheusRecorder.getHandler();
        context.putValue("proxykey51", objHandler1);
        // The fallback route and handler follow the same pairing. Their keys are not consecutive,
        // so look them up exactly as written here.
        Object objFallbackRoute = objPrometheusRecorder.fallbackRoute();
        context.putValue("proxykey52", objFallbackRoute);
        Object objFallbackHandler = objPrometheusRecorder.getFallbackHandler();
        context.putValue("proxykey54", objFallbackHandler);
        Object objFallbackRoute1 = objPrometheusRecorder.fallbackRoute();
        context.putValue("proxykey55", objFallbackRoute1);
        Object objFallbackHandler1 = objPrometheusRecorder.getFallbackHandler();
        context.putValue("proxykey56", objFallbackHandler1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
