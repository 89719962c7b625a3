/*
 * Backs the profile list. loadProfiles reads stored Profile entries through the injected store,
 * wraps the survivors of the null and id filters as ProfileItem rows and refreshes the list.
 * getView binds each row's name button to open that profile's settings and its remove button to a
 * delete confirmation, whose confirm handler calls back into appDatabase and loadProfiles. The
 * fields are package-private so the click listeners in this package can reach the context and the
 * settings manager.
 */
package com.telvovia.stbemu.prefs.profiles;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;

import com.telvovia.stbemu.app.ComponentHolder;
import com.telvovia.stbemu.database.Profile;
import com.telvovia.stbemu.security.SettingsManager;
import com.telvovia.stbemu.storage.EntityStore;
import com.ok2.store.is.the.best.R;

import java.util.List;

public class ProfileListAdapter extends ArrayAdapter<ProfileItem> {
    public static final String TAG = ProfileListAdapter.class.getName();
    /**
     * Must be an Activity, because getView casts it to one to get a layout inflater.
     */
    Context context;

    SettingsManager appDatabase;

    EntityStore daoSession;

    private int itemLayoutRes;

    public ProfileListAdapter(Context context) {
        super (context, R.layout.stb_list_item);

        // Injection has to run before loadProfiles, which reads daoSession; until then both
        // injected fields are null.
        ProfileListAdapterMembersInjector.create(ComponentHolder.component::getContainer, ComponentHolder.component::getSettings).injectMembers(this);

        itemLayoutRes = R.layout.stb_list_item;
        this.context = context;

        loadProfiles();
    }

    public final void loadProfiles() {
        // Clearing first keeps a reload from duplicating rows already shown.
        this.clear();

        // Query the stored profiles, then keep only valid entries with an id
        final List<Profile> profiles = (List<Profile>) daoSession.observeAll(Profile.class).d().a(QueryOrderer.getInstance()).a(QueryResultMapper.getInstance()).b(ListToIterable.getInstance()).a(com.b.a.b_2.a());
        com.b.a.e_2.a(profiles).a(NonNullPredicate.getInstance()).a(IdNotNullPredicate.getInstance()).a(ProfileItemMapper.getInstance()).b((com.b.a.a.b_2<ProfileItem>) this::add);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        ViewHolder holder;

        View view;
        if (convertView == null) {
            // Throws ClassCastException if the adapter was built with a non-Activity context.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(itemLayoutRes, parent, false);

            holder = new ViewHolder();
            holder.nameButton = view.findViewById(R.id.stb_name);
            holder.removeButton = view.findViewById(R.id.stb_rem_btn);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        ProfileItem item = getItem(index);
        holder.nameButton.setText(item.profile.name);
        // Listeners are reset on every bind because a recycled view may have shown a different
        // profile.
        holder.nameButton.setOnClickListener(ProfileSelectClickListener.create(this, item));
        holder.removeButton.setOnClickListener(ProfileRemoveClickListener.create(this, item));

        return view;
    }

    private static final class ViewHolder {

        Button nameButton;

        ImageButton removeButton;
    }
}
