/*
 * A recursive template record. The same fields parse the root, where sorts holds the templates,
 * and each entry inside sorts.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One writing template of the bundled sort list (sort.data): {"title":"..","content":"tip",
 * "promptId":"..","type":1,"creaters":[CreaterInfo...],"example":[ExampleBean...]}. type is the
 * category tab the template shows under. The file's root has the
 * same shape with the templates under "sorts". promptId "-1" and "-2" open the drawing and
 * watermark tools instead.
 */
public class SortInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public String title;
    public String content;
    public String promptId;
    public int type;
    /**
     * creaters and example are null when their keys are missing.
     */
    public List<CreaterInfo> creaters;
    public List<ExampleBean> example;
    /**
     * Null on entries whose JSON has no sorts key.
     */
    public List<SortInfo> sorts;
}
