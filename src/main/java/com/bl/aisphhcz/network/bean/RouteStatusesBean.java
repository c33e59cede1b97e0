/*
 * One type plays both roles: the wrapper, whose routeStatuses list is filled, and each line, whose
 * route, name and status are filled. getStatusStr derives display text from status.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * The subtitle-removal lines and their load: {"routeStatuses":[{"route":"..","name":"..","status":"busy"}...]}.
 * The same class is the list holder and each line. status is "busy" or "idle".
 */
public class RouteStatusesBean {

    private List<RouteStatusesBean> routeStatuses;
    private String route;
    private String name;
    private String status;

    public List<RouteStatusesBean> getRouteStatuses() {
        return routeStatuses;
    }

    public String getRoute() {
        return route;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public boolean isBusy() {
        // The constant comes first in equals, so a null, "" or "idle" status counts as not busy
        // and shows as idle.
        return "busy".equals(status);
    }

    /**
     * The status as shown: "繁忙" when busy, otherwise "空闲".
     */
    public String getStatusStr() {
        return isBusy() ? "繁忙" : "空闲";
    }
}
