/*
 * Declares a class that can only be constructed from inside itself and holds a static volatile
 * instance field.
 */
package com.bl.aisphhcz.manager;

public class ToolsRequestManager {

    private ToolsRequestManager() {
    }

    private static volatile ToolsRequestManager mInstance = null;

}
