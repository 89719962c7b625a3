/*
 * A non-zero sourceType wins. Otherwise the url is lower-cased and mapped to a type code by
 * SourceTypeMapper.
 */
package com.telvovia.stbemu.tvhelper;

import com.telvovia.stbemu.player2.MediaSourceInfo;

public final class SourceTypeCode extends MediaSourceInfo {

    @Override
    public final int resolveSourceType() {
        return sourceType != 0 ? sourceType : ((Integer) com.b.a.d_2.b(url).a(LowerCaseFunction.getInstance()).a(SourceTypeMapper.getInstance()).b()).intValue();
    }

}
