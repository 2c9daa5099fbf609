/*
 * Handles a tap on a row of the belles-lettres list. It makes sure the local visit database has a
 * record for the current user and the tapped item, with item type 3, and then opens the detail
 * screen. The screen receives the item and its row position, and it is started through the owning
 * fragment.
 */
package org.renlabex.wenba.modules.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.database.VisitDatabase;
import org.renlabex.wenba.entitys.KnowledgeBellesLettres;
import org.renlabex.wenba.entitys.UserVisitInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.knowledge.bellesletters.ui.KnowledgeBellesLettersDetailActivity;

/**
 * 点击跳转到详细页
 */
final class BellesItemClickListener extends SafeItemClickListener {
	final BellesLettersFragment owner;

    BellesItemClickListener(BellesLettersFragment lettersFragment) {
        owner = lettersFragment;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position) {
        // The adapter's item at the tapped position is cast to KnowledgeBellesLettres, so the
        // adapter must hold only that type or this throws ClassCastException.
        KnowledgeBellesLettres knowledgeBellesLettres = (KnowledgeBellesLettres) owner.adapter.getItem(position);
        UserVisitInfo bean = VisitDatabase.getInstance(owner.context).getUserVisitInfoInfo(owner.application.user.getId(),
                knowledgeBellesLettres.getId(), "3");
        // A record is inserted only when the lookup for this user, item and type "3" finds none,
        // so tapping the same row again does not add a second record.
        if (bean == null) {
            bean = new UserVisitInfo();
            // Integer.parseInt throws NumberFormatException if the user id or item id string is
            // not a plain integer.
            bean.setUserid(Integer.parseInt(owner.application.user.getId()));
            bean.setItemid(Integer.parseInt(knowledgeBellesLettres.getId()));
            bean.setItemtype(3);
            VisitDatabase.getInstance(owner.context).insert(bean);
        }
        Intent intent = new Intent(owner.context, KnowledgeBellesLettersDetailActivity.class);
        intent.putExtra("knowledgeBellesLettres", knowledgeBellesLettres);
        intent.putExtra("position", position);
        // Calling startActivityForResult on the fragment, with request code 0, delivers the result
        // to the fragment's own onActivityResult.
        owner.startActivityForResult(intent, 0);
    }
}
