/*
 * Client proxy of the request-scoped CurrentVertxRequest: every call goes to the instance of the
 * request context that is active when the call is made.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

import javax.enterprise.context.RequestScoped;

/**
 * Subclasses CurrentVertxRequest so it can be injected wherever that type is expected. Its only
 * state is the bean; all per-request data stays in the contextual instances.
 */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

    private final InjectableBean<CurrentVertxRequest> bean;

    public CurrentVertxRequest_ClientProxy(InjectableBean<CurrentVertxRequest> bean) {
        this.bean = bean;
    }

    public CurrentVertxRequest arc_contextualInstance() {
        // Resolves the instance again on every call. A caller in one request therefore sees that
        // request's instance, and a request context must be active at the time of the call. The
        // creational context is used only if the active context has to create the instance.
        return Arc.container().getActiveContext(RequestScoped.class).get(bean, new CreationalContextImpl<>(bean));
    }

    public InjectableBean<?> arc_bean() {
        return bean;
    }

    public RoutingContext getCurrent() {
        return arc_contextualInstance().getCurrent();
    }

    public CurrentVertxRequest setCurrent(RoutingContext current) {
        // Returns what the contextual instance returns, which is not this proxy.
        return arc_contextualInstance().setCurrent(current);
    }

    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return arc_contextualInstance().setCurrent(current, otherHttpContextObject);
    }

    public Object getOtherHttpContextObject() {
        return arc_contextualInstance().getOtherHttpContextObject();
    }

    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        arc_contextualInstance().setOtherHttpContextObject(otherHttpContextObject);
    }
}
