package com.telvovia.stbemu.tvhelper;

import com.telvovia.stbemu.player2.CodedValue;

/**
 * Code value whose numeric code can be derived from its string source prefix.
 */
public final class SourceTypeCode extends CodedValue {

    @Override
    protected final int resolveCode() {
        // A nonzero stored code takes precedence; otherwise the value is lowercased and mapped, so
        // an unknown prefix yields 0.
        return code != 0 ? code : ((Integer) com.b.a.d_2.b(value).a(LowerCaseFunction.getInstance()).a(SourceTypeMapper.getInstance()).b()).intValue();
    }

}
