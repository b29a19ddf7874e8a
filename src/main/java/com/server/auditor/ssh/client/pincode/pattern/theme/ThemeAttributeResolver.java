package com.server.auditor.ssh.client.pincode.pattern.theme;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributeResolver {

    private ThemeAttributeResolver() {
    }

    /**
     * Returns the id of the resource that the theme attribute points at, following references,
     * or 0 when the context's theme does not set it.
     */
    public static int resolve(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, attribute chains are followed to the final resource; a literal
        // value such as a colour leaves resourceId 0.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }
}
