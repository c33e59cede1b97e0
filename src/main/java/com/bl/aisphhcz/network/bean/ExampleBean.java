/*
 * Plain public fields filled from the template JSON. examples nests the same type, so a card and
 * the values for its conditions share one class.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One writing example of a creation template (the "example" list of a SortInfo in sorts.json), or
 * one of the built-in examples. Sent between screens as a Serializable list.
 * JSON: {"title":"..","subtitle":"..","content":"..","size":"800","target":"..","mark":"..",
 * "degree":"2","promptIndex":0,"type":1,"examples":[ExampleBean...]}. A template's example card holds
 * in examples the value for each of its conditions (promptIndex, type, content).
 */
public class ExampleBean implements Serializable {

    /**
     * A fixed version id lets lists sent between screens deserialize against the same class shape.
     */
    private static final long serialVersionUID = 1L;
    public String title;
    public String subtitle;
    public String content;
    /**
     * Wanted length in characters.
     */
    public String size;
    public String target;
    public String mark;
    public String degree;
    /**
     * Index of the condition this example fills; type 1 is a text input.
     */
    public int promptIndex;
    public int type;
    /**
     * Null when the key is absent, so callers must handle a card that has no condition values.
     */
    public List<ExampleBean> examples;
}
