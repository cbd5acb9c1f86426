/*
 * Lists questions with their answers. The question is shown in a bold font and the answer in a
 * regular one, both loaded from the app assets each time a row is bound. Rows have no click
 * handling. The caller sets items after construction, and until then the adapter reports zero
 * rows.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import models.QuestionModel;

import java.util.List;

import vellelio.dev.ketodiet.R;

public class QuestionAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Null until set; onBindViewHolder and getItemCount both check it.
     */
    public List<QuestionModel> items;
    public Context context;

    public QuestionAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    // Creates the view holder for one row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.questions_row, parent, false);
        return new QuestionViewHolder(view);
    }

    // Binds one row to its question
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;

        if (items != null) {
            QuestionModel item = items.get(position);
            Typeface regularFont = Typeface.createFromAsset(context.getAssets(), "appfonts/cairo_regular.ttf");
            Typeface boldFont = Typeface.createFromAsset(context.getAssets(), "appfonts/cairo_bold.ttf");
            // Appending an empty string makes a null question or answer show as the text null.
            viewHolder.questionText.setText(item.question + "");
            viewHolder.answerText.setText(item.answer + "");
            viewHolder.answerText.setTypeface(regularFont);
            viewHolder.questionText.setTypeface(boldFont);
        } else {
            // Only the question field gets the placeholder text; the answer field is not set in
            // this branch.
            viewHolder.questionText.setText("لم يتم تحميل أي بيانات");
        }

    }

    // Number of rows
    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both views are looked up once per holder, so binds do not repeat the id lookups.
         */
        public TextView questionText, answerText;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            questionText = (TextView) itemView.findViewById(R.id.question);
            answerText = (TextView) itemView.findViewById(R.id.answer);
            CardView card = (CardView) itemView.findViewById(R.id.card);
        }
    }
}
