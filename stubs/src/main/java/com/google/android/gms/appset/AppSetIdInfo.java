// Stand-in for Play services App Set's AppSetIdInfo (App Set is not served).
package com.google.android.gms.appset;

/** An app set id and its scope (1 app, 2 developer). */
public class AppSetIdInfo {
    private final String id;
    private final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }
}
