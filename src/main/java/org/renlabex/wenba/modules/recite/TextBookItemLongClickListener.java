/*
 * Long-pressing a textbook entry builds a delete dialog, stores it in the fragment's deleteDialog
 * and shows it. The entry and its position are captured at the moment of the press and handed to
 * DeleteConfirmClickListener, which sends the delete request; the cancel button gets
 * DeleteCancelClickListener.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.modules.dialog.AddContingentMemberVerifyDialog;

final class TextBookItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final TextBookReciteFragment fragment;

    TextBookItemLongClickListener(TextBookReciteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final TextBookUserReciteInfo info = (TextBookUserReciteInfo) this.fragment.adapter
                .getItem(position);

        this.fragment.deleteDialog = new AddContingentMemberVerifyDialog(this.fragment.context,
                R.style.Theme_dialog)
                .setCancelButton("取消", -1, new DeleteCancelClickListener(this))
                .setOkButton("确定", -1,
                        new DeleteConfirmClickListener(this, position, info));

        this.fragment.deleteDialog.setTitle(-1, "删除提示");
        // The message names the entry as type name plus semester name, then asks for confirmation
        // on a new line.
        this.fragment.deleteDialog.setMessage(info.getTextbookTypeName()
                + info.getSemesterName() + "\n你确定删除吗？");
        this.fragment.deleteDialog.getWindow().setWindowAnimations(R.style.DialogAnimationStyle);
        this.fragment.deleteDialog.show();

        // Returning true marks the long press as handled, so it is not also delivered as a normal
        // item click.
        return true;
    }
}
