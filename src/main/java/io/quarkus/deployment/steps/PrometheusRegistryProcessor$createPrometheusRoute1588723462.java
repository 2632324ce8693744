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
        PrometheusRecorder recorder = new PrometheusRecorder();
        // Results are not shared between keys: proxykey33 and proxykey50 each receive the object
        // from a separate route() call, and the same holds for every other pair below.
        Object metricsCustomizer = recorder.route();
        context.putValue("proxykey33", metricsCustomizer);
        Object metricsHandler = recorder.getHandler();
        context.putValue("proxykey49", metricsHandler);
        Object metricsWildcardCustomizer = recorder.route();
        context.putValue("proxykey50", metricsWildcardCustomizer);
        Object metricsWildcardHandler = recorder.getHandler();
        context.putValue("proxykey51", metricsWildcardHandler);
        // The fallback route and handler follow the same pairing. Their keys are not consecutive,
        // so look them up exactly as written here.
        Object metricsFallbackCustomizer = recorder.fallbackRoute();
        context.putValue("proxykey52", metricsFallbackCustomizer);
        Object metricsFallbackHandler = recorder.getFallbackHandler();
        context.putValue("proxykey54", metricsFallbackHandler);
        Object metricsWildcardFallbackCustomizer = recorder.fallbackRoute();
        context.putValue("proxykey55", metricsWildcardFallbackCustomizer);
        Object metricsWildcardFallbackHandler = recorder.getFallbackHandler();
        context.putValue("proxykey56", metricsWildcardFallbackHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
