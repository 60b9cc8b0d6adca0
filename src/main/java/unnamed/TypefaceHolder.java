/*
 * Holds four values fixed at construction: family name, query, certificates string and timeout. It
 * also holds one nullable Typeface that setTypeface can set or replace at any time. getTypeface
 * returns null until setTypeface is called with a non-null value.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class TypefaceHolder {
    private final String certificates;
    private final String familyName;
    @Nullable
    private Typeface typeface;
    // No unit or range is enforced on this value.
    private final float timeout;
    private final String query;

    public TypefaceHolder(String familyName, String query, String certificates, float timeout) {
        this.familyName = familyName;
        this.query = query;
        this.certificates = certificates;
        this.timeout = timeout;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    @Nullable
    public Typeface getTypeface() {
        return this.typeface;
    }

    public String getQuery() {
        return this.query;
    }

    public void setTypeface(@Nullable Typeface typeface) {
        this.typeface = typeface;
    }

    public String getCertificates() {
        return this.certificates;
    }

    public float getTimeout() {
        return this.timeout;
    }
}
