/*
 * Wraps BaseSelectAuthorize for a sectioned list, where each entry is either a header row with a
 * title or an item row.
 */
package com.teltedor.danabersama.data.bean

import com.chad.library.adapter.base.entity.SectionEntity

class SelectAuthorizeBean: SectionEntity<BaseSelectAuthorize> {

    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    constructor(baseSelectAuthorize: BaseSelectAuthorize) : super(baseSelectAuthorize)
}
