/*
 * Base for managers that reload their data when given a refresh type.
 */
package com.bl.aisphhcz.manager;

public abstract class BaseManager {

    public abstract void onRefresh(String type);

}
