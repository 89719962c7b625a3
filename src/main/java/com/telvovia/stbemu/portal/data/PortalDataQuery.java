/*
 * c_2 function that narrows an org.a.a.d.h query to rows matching the owner's host profile id, the
 * owner's tag and the portal URL fixed at construction. The owner's id and tag are read when a()
 * runs.
 */
package com.telvovia.stbemu.portal.data;

import com.b.a.a.c_2;
import com.telvovia.stbemu.database.DBPortalDataDao;

final class PortalDataQuery implements c_2 {

    private final PortalSettingsStore owner;
    private final String portalUrl;

    PortalDataQuery(PortalSettingsStore owner, String portalUrl) {
        this.owner = owner;
        this.portalUrl = portalUrl;
    }

    @Override
    public Object a(Object o) {
        return ((org.a.a.d.h) o).a(
                DBPortalDataDao.Properties.profileId.a(owner.host.profile.id),
                DBPortalDataDao.Properties.tag.a(owner.tag),
                DBPortalDataDao.Properties.name.a(portalUrl)
        );
    }
}
