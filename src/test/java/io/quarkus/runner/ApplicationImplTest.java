/*
 * Starts an OIDC provider from stubs/OidcProvider.java in a child JVM, sets the system properties
 * the service reads, then boots ApplicationImpl once in this JVM. Every test then queries its HTTP
 * port or reads values out of the shared StartupContext. The properties must be in place before
 * ApplicationImpl is first loaded, because its static initializer loads Config, which reads the
 * configuration only once. Tests check the context keys, the scheduler, the security storage and
 * the Config roots for the state each startup task left behind. One test instead launches
 * GeneratedMain in a separate JVM and stops it with SIGTERM.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache;
import io.quarkus.oidc.runtime.OidcProvider;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.common.runtime.ScheduledMethodMetadata;
import io.quarkus.scheduler.common.runtime.SchedulerContext;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.check.AuthenticatedCheck;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.runtime.interceptor.check.PermitAllCheck;
import io.quarkus.security.runtime.interceptor.check.RolesAllowedCheck;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.security.spi.runtime.SecurityCheck;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    /**
     * Shared by all tests and fixed to HTTP/1.1.
     */
    static final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    static Process provider;
    static String providerUrl;
    /**
     * The HTTP port of the in-process service; get and preflight build their URLs from it.
     */
    static int port;
    static ApplicationImpl application;
    /**
     * The same object as ApplicationImpl.STARTUP_CONTEXT, holding the values the startup tasks
     * stored.
     */
    static StartupContext context;

    @BeforeAll
    static void boot() throws Exception {
        int providerPort = freePort();
        providerUrl = "http://localhost:" + providerPort;
        // The java launcher runs the single source file directly. The provider's port reaches it
        // through the environment, and its error output is merged into the stream read below.
        ProcessBuilder builder = new ProcessBuilder(java(), "stubs/OidcProvider.java").redirectErrorStream(true);
        builder.environment().put("OIDC_PROVIDER_PORT", String.valueOf(providerPort));
        provider = builder.start();
        // Blocks until the provider prints its first line, which is taken as the sign that it is
        // ready. The line's content is not checked.
        new BufferedReader(new InputStreamReader(provider.getInputStream())).readLine();
        port = freePort();
        System.setProperty("quarkus.http.port", String.valueOf(port));
        System.setProperty("oidc-provider.url", providerUrl);
        System.setProperty("quarkus.http.host", "localhost");
        // Read back at 701 as OptionalInt.of(5).
        System.setProperty("quarkus.oidc.token.lifespan-grace", "5");
        // Read back at 702 as maxSize 10.
        System.setProperty("quarkus.oidc.token-cache.max-size", "10");
        // Creates the named tenant other, which 703 expects to be the only named-tenant key.
        System.setProperty("quarkus.oidc.other.auth-server-url", providerUrl);
        // The first use of the class happens here, after the properties are set, so its static
        // initializer sees them.
        application = new ApplicationImpl();
        application.start(new String[0]);
        context = ApplicationImpl.STARTUP_CONTEXT;
    }

    @AfterAll
    static void stop() {
        // Closing the context runs the service's shutdown tasks before the provider process is
        // destroyed.
        application.stop();
        provider.destroy();
    }

    @Test
    void mainStartsListensAndStopsOnSigterm() throws Exception {
        int otherPort = freePort();
        // A separate JVM on the same classpath. Settings go in as -D flags, because this JVM's
        // system properties are not passed on to the child.
        Process service = new ProcessBuilder(java(), "-Dquarkus.http.port=" + otherPort, "-Dquarkus.http.host=localhost",
                "-Doidc-provider.url=" + providerUrl, "-cp", System.getProperty("java.class.path"), GeneratedMain.class.getName()).redirectErrorStream(true).start();
        BufferedReader output = new BufferedReader(new InputStreamReader(service.getInputStream()));
        StringBuilder log = new StringBuilder();
        // Collects output until the Listening on line appears, so earlier lines can appear in
        // assertion messages. If the stream ends first, the loop stops and the request below
        // fails.
        for (String line = output.readLine(); line != null && !line.contains("Listening on"); line = output.readLine()) {
            log.append(line).append('\n');
        }
        assertEquals(200, get("http://localhost:" + otherPort + "/health/live", Map.of()).statusCode(), log::toString);
        // Sends SIGTERM through the kill command, which requires a system that provides it.
        new ProcessBuilder("kill", "-TERM", String.valueOf(service.pid())).start().waitFor();
        // Reads to end of stream, which arrives once the child closes its output on exit. This
        // captures the shutdown log lines.
        for (String line = output.readLine(); line != null; line = output.readLine()) {
            log.append(line).append('\n');
        }
        // Checks that the process exits within 20 seconds, that the log reports the stop, and that
        // it has no graceful-shutdown failure.
        assertTrue(service.waitFor(20, TimeUnit.SECONDS));
        assertTrue(log.toString().contains("stopped in"), log::toString);
        assertFalse(log.toString().contains("Graceful shutdown failed"), log::toString);
    }

    @Test
    void healthRoutesAnswerHealthJson() throws Exception {
        for (String path : List.of("/health", "/health/live", "/health/ready", "/health/started", "/health/well",
                "/health/group", "/health/group/storage")) {
            HttpResponse<String> response = get(path, Map.of());
            assertEquals(200, response.statusCode(), path);
            // The match depends on the exact JSON spacing, with a space after the colon.
            assertTrue(response.body().contains("\"status\": \"UP\""), path);
        }
    }

    @Test
    void metricsCountEarlierRequestsAndRefuseOtherTypes() throws Exception {
        get("/health/live", Map.of());
        HttpResponse<String> text = get("/metrics", Map.of("Accept", "text/plain"));
        assertEquals(200, text.statusCode());
        assertTrue(text.body().contains("http_server_requests_seconds_count{method=\"GET\",outcome=\"SUCCESS\",status=\"200\",uri=\"/health/live\""));
        // Without an Accept header, /metrics/ answers in the OpenMetrics format, and a JSON Accept
        // header on /metrics gets 406.
        HttpResponse<String> open = get("/metrics/", Map.of());
        assertTrue(open.headers().firstValue("Content-Type").orElse("").startsWith("application/openmetrics-text"));
        assertEquals(406, get("/metrics", Map.of("Accept", "application/json")).statusCode());
    }

    @Test
    void securityFiltersLetAnonymousRequestsPass() throws Exception {
        // These keys are the names under which the security startup tasks stored their handlers in
        // the context.
        assertInstanceOf(Handler.class, context.getValue("proxykey68"));
        assertInstanceOf(Handler.class, context.getValue("proxykey69"));
        assertInstanceOf(Handler.class, context.getValue("proxykey71"));
        assertEquals(200, get("/health/ready", Map.of()).statusCode());
    }

    @Test
    void formPostResolvesIdentityAndHandsOnToServlets() throws Exception {
        // The POST has no body, so no credentials are sent, and the expected answer is 405.
        HttpResponse<String> response = client.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/j_security_check"))
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(405, response.statusCode());
    }

    @Test
    void corsPreflightAnswersOnlyTheConfiguredOrigin() throws Exception {
        HttpResponse<String> allowed = preflight("http://localhost:3000");
        assertEquals(200, allowed.statusCode());
        assertEquals("http://localhost:3000", allowed.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        HttpResponse<String> refused = preflight("http://other.example");
        assertEquals(403, refused.statusCode());
        assertTrue(refused.headers().firstValue("Access-Control-Allow-Origin").isEmpty());
    }

    @Test
    void otherPathsGoToTheServletContainer() throws Exception {
        HttpResponse<String> response = get("/no/such/path", Map.of());
        // Paths without a Vert.x route end in the servlet container's 404 page.
        assertEquals(404, response.statusCode());
        assertTrue(response.body().contains("Not Found"));
    }

    @Test
    void schedulerContextListsTheFourScheduledMethods() {
        // The context holds a Supplier under this key, and calling it yields the SchedulerContext.
        SchedulerContext scheduler = (SchedulerContext) ((Supplier<?>) context.getValue("proxykey123")).get();
        List<ScheduledMethodMetadata> methods = scheduler.getScheduledMethods();
        // These lists run in parallel with the expected order of methods. Index 3 is
        // LogConfigurationService.checkLogLevel, the only one with a delayed value, and index 0 is
        // the only one with a delay of 2 minutes.
        List<String> classes = List.of("DownloadReaper", "TenantReaper", "RegistryStorageConfigCache", "LogConfigurationService");
        List<String> everies = List.of("{registry.downloads.reaper.every}", "{registry.multitenancy.reaper.every}",
                "{registry.config.refresh.every}", "{registry.logconfigjob.every}");
        assertEquals(4, methods.size());
        for (int i = 0; i < 4; i++) {
            ScheduledMethodMetadata method = methods.get(i);
            assertTrue(method.getDeclaringClassName().endsWith("." + classes.get(i)));
            assertEquals(i == 3 ? "checkLogLevel" : "run", method.getMethodName());
            // An invoker class name must start with the declaring class, _ScheduledInvoker_, and
            // the method name.
            assertTrue(method.getInvokerClassName().startsWith(method.getDeclaringClassName() + "_ScheduledInvoker_"
                    + method.getMethodName() + "_"));
            Scheduled scheduled = method.getSchedules().get(0);
            assertEquals(everies.get(i), scheduled.every());
            assertEquals(i == 3 ? "{registry.logconfigjob.delayed}" : "", scheduled.delayed());
            assertEquals(i == 0 ? 2L : 0L, scheduled.delay());
            assertEquals(Scheduled.ConcurrentExecution.SKIP, scheduled.concurrentExecution());
            assertEquals(TimeUnit.MINUTES, scheduled.delayUnit());
            assertEquals(Scheduled.Never.class, scheduled.skipExecutionIf());
        }
    }

    @Test
    void securityChecksMapTheInterceptorMethods() {
        // Both the no-argument <init> and intercept(InvocationContext) are stored with the same
        // check. intercept with no parameters has no entry, so the lookup at 660 gives null.
        String[] none = new String[0];
        String[] invocation = { "javax.interceptor.InvocationContext" };
        String prefix = "io.quarkus.security.runtime.interceptor.";
        assertEquals(DenyAllCheck.INSTANCE, check(prefix + "DenyAllInterceptor", "<init>", none));
        assertEquals(DenyAllCheck.INSTANCE, check(prefix + "DenyAllInterceptor", "intercept", invocation));
        assertEquals(PermitAllCheck.INSTANCE, check(prefix + "PermitAllInterceptor", "<init>", none));
        assertEquals(PermitAllCheck.INSTANCE, check(prefix + "PermitAllInterceptor", "intercept", invocation));
        assertEquals(AuthenticatedCheck.INSTANCE, check(prefix + "AuthenticatedInterceptor", "<init>", none));
        assertEquals(AuthenticatedCheck.INSTANCE, check(prefix + "AuthenticatedInterceptor", "intercept", invocation));
        SecurityCheck roles = check(prefix + "RolesAllowedInterceptor", "<init>", none);
        assertInstanceOf(RolesAllowedCheck.class, roles);
        assertEquals(roles, check(prefix + "RolesAllowedInterceptor", "intercept", invocation));
        assertNull(check(prefix + "RolesAllowedInterceptor", "intercept", none));
    }

    @Test
    void oidcDiscoversTheProviderAndCachesTokens() throws Exception {
        TenantConfigBean tenants = (TenantConfigBean) ((Supplier<?>) context.getValue("proxykey88")).get();
        // provider is a private field, so reflection is needed to reach the default tenant's
        // OidcProvider.
        Field field = tenants.getDefaultTenant().getClass().getDeclaredField("provider");
        field.setAccessible(true);
        OidcProvider oidcProvider = (OidcProvider) field.get(tenants.getDefaultTenant());
        // The issuer and the JWKS URI come from the provider's discovery document, so they show
        // that discovery reached the child process.
        assertEquals(providerUrl, oidcProvider.getMetadata().getIssuer());
        assertEquals(providerUrl + "/jwks", oidcProvider.getMetadata().getJsonWebKeySetUri());
        assertInstanceOf(DefaultTokenIntrospectionUserInfoCache.class, ((Supplier<?>) context.getValue("proxykey86")).get());
    }

    @Test
    void executorsRunSubmittedWork() throws Exception {
        // Key 38 holds the ExecutorService itself, while key 58 holds a Supplier of the
        // ManagedExecutor.
        ExecutorService executor = (ExecutorService) context.getValue("proxykey38");
        assertEquals("pool", executor.submit(() -> "pool").get(10, TimeUnit.SECONDS));
        ManagedExecutor managed = (ManagedExecutor) ((Supplier<?>) context.getValue("proxykey58")).get();
        assertEquals("managed", managed.supplyAsync(() -> "managed").get(10, TimeUnit.SECONDS));
    }

    @Test
    void vertxEventBusAndArcRun() throws Exception {
        // Unchecked cast: the RuntimeValue under key 120 must be the same Vertx instance that the
        // Supplier under key 61 returns.
        Vertx vertx = ((RuntimeValue<Vertx>) context.getValue("proxykey120")).getValue();
        assertEquals(vertx, ((Supplier<?>) context.getValue("proxykey61")).get());
        // A consumer registered on the live event bus proves that a request and reply round trip
        // completes within 10 seconds.
        vertx.eventBus().consumer("echo", message -> message.reply("echo " + message.body()));
        assertEquals("echo ping", vertx.eventBus().request("echo", "ping").toCompletionStage().toCompletableFuture()
                .get(10, TimeUnit.SECONDS).body());
        assertTrue(Arc.container().isRunning());
        // Arc must be using the current-context factory that the startup task stored under key 6.
        assertEquals(((RuntimeValue<?>) context.getValue("proxykey6")).getValue(), Arc.container().getCurrentContextFactory());
    }

    @Test
    void bodyHandlerIsPublished() {
        assertInstanceOf(Handler.class, context.getValue("proxykey93"));
    }

    @Test
    void configurationFollowsKeysDefaultsAndParents() {
        // These checks cover expression defaults, OptionalInt parsing, PARENT groups, reserved map
        // names and the fact that system properties win over the configured port.
        assertEquals(providerUrl, Config.OidcConfig.defaultTenant.authServerUrl.get());
        assertEquals(OptionalInt.of(5), Config.OidcConfig.defaultTenant.token.lifespanGrace);
        assertEquals(10, Config.OidcConfig.tokenCache.maxSize);
        assertEquals(Set.of("other"), Config.OidcConfig.namedTenants.keySet());
        assertEquals(providerUrl, Config.OidcConfig.namedTenants.get("other").authServerUrl.get());
        assertEquals(List.of("http://localhost:3000"), Config.HttpConfiguration.cors.origins.get());
        assertEquals(port, Config.HttpConfiguration.port);
        assertEquals(System.getProperty("java.io.tmpdir") + "/uploads", Config.HttpConfiguration.body.uploadsDirectory);
        assertTrue(Config.OidcConfig.defaultTenant.tenantEnabled);
    }

    static SecurityCheck check(String className, String methodName, String[] parameterTypes) {
        // Returns null when the storage has no check for that exact class, method and parameter
        // list.
        return SecurityCheckRecorder.getStorage().getSecurityCheck(new MethodDescription(className, methodName, parameterTypes));
    }

    static HttpResponse<String> preflight(String origin) throws Exception {
        // Sends a CORS preflight OPTIONS request to /health asking to use GET.
        return client.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/health"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody()).header("Origin", origin)
                .header("Access-Control-Request-Method", "GET").build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path, Map<String, String> headers) throws Exception {
        // A path starting with / goes to the in-process service, and a full URL is used as given,
        // as at 559 for the child process.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(path.startsWith("/") ? "http://localhost:" + port + path : path));
        headers.forEach(request::header);
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static int freePort() throws Exception {
        // Port 0 lets the system pick a free port. The socket closes on return, so the caller can
        // bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static String java() {
        // The java binary of the running JVM, so child processes use the same runtime.
        return System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    }
}
