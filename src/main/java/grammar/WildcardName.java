/*
 * A name class that matches on the local name alone and gives visitors an equivalent simple name
 * with an empty namespace.
 */
package grammar;

import com.ctc.wstx.shaded.msv_core.grammar.NameClass;
import com.ctc.wstx.shaded.msv_core.grammar.NameClassVisitor;
import com.ctc.wstx.shaded.msv_core.grammar.SimpleNameClass;

/**
 * '*' (star) wildcard name
 */
public final class WildcardName extends NameClass {
    public WildcardName (String name) {
        this.name = name;
    }

    public final String name;

    @Override
    public String toString() { return name; }

    @Override
    public boolean accepts(String ns, String local) {
        // The namespace is ignored, and a local name of exactly "*" also matches: for name "a",
        // accepts(ns, "*") is true.
        return name.equals(local) || "*".equals(local);
    }

    @Override
    public Object visit( NameClassVisitor visitor ) {
        return new SimpleNameClass("",name).visit(visitor);
    }

    private static final long serialVersionUID = 1L;
}
