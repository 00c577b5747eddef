/*
 * Builds the slide menu from fixed entries, mixing section headers with icon rows that carry an
 * action id. Headers go through addHeader, which records their positions. getItemViewType uses
 * that set to tell the list which of two layouts each row needs, so recycled views come back only
 * for rows of the same kind. getView then fills the matching layout from the SlideMenuItem at that
 * position.
 */
package org.galrano.echameunchiste;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.TreeSet;

public class SlideMenuAdapter extends ArrayAdapter<SlideMenuItem> {
    private LayoutInflater inflater;
    /**
     * Indexes stay correct only while items are appended, since nothing shifts them on insert or
     * removal.
     */
    private TreeSet<Integer> headerPositions;

    public SlideMenuAdapter(Context context) {
        super(context, 0);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerPositions = new TreeSet<Integer>();
        loadMenuItems();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a header and 0 an action row; getViewTypeCount's 2 must cover both values.
        return headerPositions.contains(position) ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        int vtype = getItemViewType(position);
        switch (vtype) {
            case 0:
                if (convertView == null) {
                    view = inflater.inflate(R.layout.slidemenu_main_row, null);
                } else {
                    view = convertView;
                }
                ImageView icon = (ImageView) view.findViewById(R.id.icon);
                icon.setImageResource(getItem(position).getIconRes());
                TextView row1 = (TextView) view.findViewById(R.id.row_toptext);
                row1.setText(getItem(position).getTitle());
                TextView row2 = (TextView) view.findViewById(R.id.row_bottomtext);
                row2.setText(getItem(position).getSubtitle());
                break;
            case 1:
                if (convertView == null) {
                    view = inflater.inflate(R.layout.slidemenu_main_header, null);
                } else {
                    view = convertView;
                }
                TextView row3 = (TextView) view.findViewById(R.id.row_toptext);
                row3.setText(getItem(position).getTitle());
                break;
            default:
                view = convertView;
                break;
        }
        return view;
    }

    private void addHeader(SlideMenuItem item) {
        add(item);
        // The new item is last, so its index is getCount() - 1; for example, the second header
        // lands at 4 after one header and three rows.
        headerPositions.add(getCount() - 1);
        notifyDataSetChanged();
    }

    private void loadMenuItems() {
        // Resulting layout: headers at 0, 4 and 7, and action rows at 1-3, 5-6 and 8.
        addHeader(new SlideMenuItem("Échame un chiste " + App.getVersionLabel()));
        add(new SlideMenuItem(SlideMenuItem.ACERCA_DE, R.drawable.acerca_de, "Acerca de...", "Lea acerca de mi"));
        add(new SlideMenuItem(SlideMenuItem.CALIFICAR, R.drawable.calificar_me, "Califíqueme", "A través de Google Play"));
        add(new SlideMenuItem(SlideMenuItem.COMPARTIR_MAIL, R.drawable.compartir_mail_me, "Compárteme", "Envíeme a sus amigos"));
        addHeader(new SlideMenuItem("Autor"));
        add(new SlideMenuItem(SlideMenuItem.CONTACTAR, R.drawable.contactar_me, "Contáctenos", "Envíenos sus comentarios"));
        add(new SlideMenuItem(SlideMenuItem.OTRAS_APP, R.drawable.mis_aplicaciones, "Mis Aplicaciones", "Revise las otras aplicaciones del autor"));
        addHeader(new SlideMenuItem("Chistes"));
        add(new SlideMenuItem(SlideMenuItem.FAVORITOS, R.drawable.favoritos, "Favoritos", "Ver mis chistes favoritos"));
    }
}
