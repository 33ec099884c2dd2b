/*
 * Builds a table from a container's checklist. Each section gets a header row, and each item gets
 * a row with SI/NO (and NA when allowed) radio buttons, a hidden support-text row and a divider.
 * Items are keyed by 1-based "section.item" strings in two maps, one to the item and one to its
 * views, which onClick and onAuthorizeChecklist both look up. Picking an answer other than the
 * expected one reveals the support field. On authorize, answers are copied back into the checklist
 * and missing support text is flagged; if nothing is missing, the whole checklist goes to the
 * presenter as JSON.
 */
package belvedex.coop.movil.features.container_list.show_authorize_checklist;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import belvedex.coop.common.dto.ContainerDto;
import belvedex.coop.common.dto.json.Checklist;
import belvedex.coop.common.dto.json.ChecklistItem;
import belvedex.coop.common.dto.json.ChecklistSection;
import belvedex.coop.common.dto.json.DefaultChecklist;
import belvedex.coop.common.utils.Common;
import belvedex.coop.movil.R;
import belvedex.coop.movil.data.db.entities.ContainerPhoto;
import belvedex.coop.movil.util.FuncUtils;
import belvedex.coop.movil.util.JsonUtils;
import belvedex.coop.movil.views.AbstractUploadPhotoFragment;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ShowAuthorizeChecklistFragment extends AbstractUploadPhotoFragment<ContainerPhoto, ShowAuthorizeChecklistContract.Presenter> implements
        ShowAuthorizeChecklistContract.View, View.OnClickListener {

    TextView originTV;
    TextView sealTV;
    TextView startRevisionTV;
    TextView endRevisionTV;
    TextView checklistSupervisorTV;

    /**
     * The same item instances are held here and in itemsMap. onAuthorizeChecklist writes answers
     * into them and then serializes this whole object.
     */
    Checklist checklist;
    // Map from row_number to view.
    Map<String, ChecklistLocal> viewsMap;
    // Map from row_number to item. For quick access
    Map<String, ChecklistItem> itemsMap;

    private static final String ARGUMENT_CONTAINER_DTO = "ARGUMENT_CONTAINER_DTO";

    public static ShowAuthorizeChecklistFragment newInstance(ContainerDto containerDTO) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_CONTAINER_DTO, JsonUtils.write(containerDTO));

        ShowAuthorizeChecklistFragment fragment = new ShowAuthorizeChecklistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_authorize_checklist, container, false);

        initializeViews(view);

        return view;
    }

    @Override
    protected void initializeViews(View view) {
        final ContainerDto containerDTO = JsonUtils.read(
                getArguments(), ARGUMENT_CONTAINER_DTO, ContainerDto.class
        );

        TextView clientTV = view.findViewById(R.id.container_client);
        clientTV.setText(containerDTO.getClientName());

        TextView statusTV = view.findViewById(R.id.container_status);
        statusTV.setText(containerDTO.getStatus());
        FuncUtils.colorizeContainerStatus(getContext(), statusTV, containerDTO);

        TextView contentTV = view.findViewById(R.id.container_content);
        contentTV.setText(FuncUtils.containerToStringContent(containerDTO));

        originTV = view.findViewById(R.id.origin);
        sealTV = view.findViewById(R.id.seal);
        startRevisionTV = view.findViewById(R.id.startRevision);
        endRevisionTV = view.findViewById(R.id.endRevision);
        checklistSupervisorTV = view.findViewById(R.id.checklistSupervisor);
        final TableLayout checklistTable = view.findViewById(R.id.checklist_layout);

        originTV.setText(containerDTO.getOrigin());
        sealTV.setText(containerDTO.getSecuritySeal());
        startRevisionTV.setText(Common.DateTimeFormat.format(containerDTO.getStartRevision()));
        endRevisionTV.setText(Common.DateTimeFormat.format(containerDTO.getEndRevision()));
        checklistSupervisorTV.setText(containerDTO.getChecklistSupervisorName());

        float scale = getContext().getResources().getDisplayMetrics().density;
        itemsMap = new HashMap<>();
        viewsMap = new HashMap<>();

        // A container in status "Revisar Check List" starts from the default checklist and ignores
        // any stored one. Every other status parses the checklist JSON stored on the container,
        // and its saved answers are restored further down.
        checklist = "Revisar Check List".equals(containerDTO.getStatus()) ?
                DefaultChecklist.get() :
                JsonUtils.read(containerDTO.getChecklist(), Checklist.class);

        for (int i = 0; i < checklist.getSections().size(); i++) {
            ChecklistSection section = checklist.getSections().get(i);
            // add section header to table
            final TableRow headerRow = new TableRow(getContext());
            headerRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
            headerRow.setWeightSum(1);

            TextView sectionView = new TextView(getContext());
            sectionView.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            // The section name is bolded before its description. Html.fromHtml parses the whole
            // string, so any markup characters in the name or description are interpreted rather
            // than shown.
            sectionView.setText(Html.fromHtml("<b>" + section.getName() + "</b> " + section.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            headerRow.addView(sectionView);

            checklistTable.addView(headerRow);

            for (int j = 0; j < section.getItems().size(); j++) {
                // The index is 1-based: the second item of the first section becomes "1.2". The
                // same format is embedded in the radio tags and rebuilt in onAuthorizeChecklist,
                // so all three must stay identical.
                String index = String.format("%s.%s", i + 1, j + 1);
                ChecklistItem item = section.getItems().get(j);
                // add item to table
                TableRow itemRow = new TableRow(getContext());
                itemRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
                itemRow.setWeightSum(1);

                TextView textView = new TextView(getContext());
                textView.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
                ((TableRow.LayoutParams) textView.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
                textView.setText(index + " " + item.getName());
                itemRow.addView(textView);

                RadioButton siRB = new RadioButton(getContext());
                // The sizes are given in dp and scaled by density into pixels. For example, at
                // density 2.0 the 0x30 height (48) becomes 96 pixels.
                siRB.setLayoutParams(new RadioGroup.LayoutParams((int) (0x3c * scale), (int) (0x30 * scale)));
                siRB.setText("SI");
                // Each tag has the form "index|answer", for example "1.2|true". onClick splits it
                // at the last pipe to recover the key and the answer.
                siRB.setTag(index + "|" + true);
                RadioButton noRB = new RadioButton(getContext());
                noRB.setLayoutParams(new RadioGroup.LayoutParams((int) (0x3c * scale), (int) (0x30 * scale)));
                noRB.setText("NO");
                noRB.setTag(index + "|" + false);

                RadioButton naRB = null;
                Space emptySpace = null;
                if (item.isIncludeNa()) {
                    naRB = new RadioButton(getContext());
                    naRB.setLayoutParams(new RadioGroup.LayoutParams((int) (0x3c * scale), (int) (0x30 * scale)));
                    naRB.setText("NA");
                    naRB.setTag(index + "|na");
                } else {
                    // When NA is not offered, a Space with the same size takes its place, so this
                    // radio group is as wide as the groups in rows that do have NA.
                    emptySpace = new Space(getContext());
                    emptySpace.setLayoutParams(new RadioGroup.LayoutParams((int) (0x3c * scale), (int) (0x30 * scale)));
                }

                RadioGroup radioGroup = new RadioGroup(getContext());
                radioGroup.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                radioGroup.setOrientation(RadioGroup.HORIZONTAL);
                radioGroup.addView(siRB);
                radioGroup.addView(noRB);
                // Placing the buttons in one RadioGroup makes them mutually exclusive.
                radioGroup.addView(naRB != null ? naRB : emptySpace);

                itemRow.addView(radioGroup);

                checklistTable.addView(itemRow);

                // Add support text next row
                TableRow supportRow = new TableRow(getContext());
                supportRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));

                EditText supportTextView = new EditText(getContext());
                supportTextView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, (int) (0x30 * scale)));
                supportTextView.setHint("Describa el problema");
                supportTextView.setInputType(InputType.TYPE_CLASS_TEXT);
                supportTextView.setSelectAllOnFocus(true);
                // The support field stays hidden until an answer other than NA or the expected
                // value is chosen.
                supportTextView.setVisibility(View.GONE);

                supportRow.addView(supportTextView);

                checklistTable.addView(supportRow);

                // ADD Divider
                TableRow dividerRow = new TableRow(getContext());
                dividerRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));

                View dividerView = new View(getContext());
                dividerView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, (int) (scale)));
                // The divider is read from the theme's listDivider attribute. The TypedArray must
                // be recycled once the drawable has been read, and the row is one dp high (scale
                // pixels).
                TypedArray a = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
                Drawable divider = a.getDrawable(0);
                a.recycle();
                dividerView.setBackground(divider);

                dividerRow.addView(dividerView);

                checklistTable.addView(dividerRow);

                // Add item to map
                itemsMap.put(index, item);
                // Add view to map
                ChecklistLocal checklistLocal = new ChecklistLocal(siRB, noRB, naRB, radioGroup, supportTextView);
                viewsMap.put(index, checklistLocal);

                // A stored answer is restored as follows: "true" checks SI, "false" checks NO, and
                // anything else checks NA. The support text is shown only for an answer that is
                // neither NA nor the expected one; for example, a positive item stored as "false"
                // shows its explanation.
                if (item.getAnswer() != null) {
                    // Set answer
                    if ("true".equals(item.getAnswer())) {
                        siRB.setChecked(true);
                    } else if ("false".equals(item.getAnswer())) {
                        noRB.setChecked(true);
                    } else {
                        naRB.setChecked(true);
                    }

                    // Show support text
                    supportTextView.setText(item.getSupport());
                    // A positive item expects "true"; any other item expects "false".
                    String defaultAnswer = item.isPositive() ? "true" : "false";
                    supportTextView.setVisibility("na".equals(item.getAnswer()) || defaultAnswer.equals(item.getAnswer()) ? View.GONE : View.VISIBLE);
                }

                // Register interests
                siRB.setOnClickListener(this);
                noRB.setOnClickListener(this);
                if (naRB != null) {
                    naRB.setOnClickListener(this);
                }
            }
        }

        Button savebtn = view.findViewById(R.id.btn_authorize_checklist);
        savebtn.setOnClickListener(v -> onAuthorizeChecklist());

        // The base class setup runs only after the checklist rows have been built.
        super.initializeViews(view);
    }

    @Override
    public void onClick(View v) {
        // For tag "2.10|false", the key is "2.10" and the answer is "false". The index contains
        // dots but no pipe, so splitting at the last pipe is unambiguous.
        String fullTag = v.getTag().toString();
        int pipePosition = StringUtils.lastIndexOf(fullTag, "|");
        String key = StringUtils.substring(v.getTag().toString(), 0, pipePosition);
        String answer = StringUtils.substring(fullTag, pipePosition + 1);
        ChecklistLocal local = viewsMap.get(key);
        ChecklistItem item = itemsMap.get(key);
        String defaultAnswer = item.isPositive() ? "true" : "false";
        // For a positive item, SI hides the support field and NO shows it. NA always hides it.
        int visibility = "na".equals(answer) || defaultAnswer.equals(answer) ? View.GONE : View.VISIBLE;
        local.support.setVisibility(visibility);
        // Hidden text is cleared because onAuthorizeChecklist reads the support field whatever its
        // visibility. Without this, an explanation typed for an earlier answer would be submitted
        // with an answer that no longer needs one.
        if (visibility == View.GONE)
            local.support.setText(null);
    }

    @Override
    public void setChecklistSuccess(int containerId) {
        // The activity closes with RESULT_OK and the container id under "id", the same result
        // shape as the ramp screen.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("id", containerId);
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    private void onAuthorizeChecklist() {
        boolean hasError = false;

        // The checklist is walked in the same order and with the same key format as
        // initializeViews, so each key finds the views built for it.
        for (int i = 0; i < checklist.getSections().size(); i++) {
            ChecklistSection section = checklist.getSections().get(i);
            for (int j = 0; j < section.getItems().size(); j++) {
                final String key = String.format("%s.%s", i + 1, j + 1);
                ChecklistLocal local = viewsMap.get(key);

                // Skip items not answered!
                if (!local.isAnswered()) {
                    continue;
                }

                // Update items internally
                ChecklistItem item = section.getItems().get(j);
                item.setAnswer(local.getAnswer());
                // trimToNull turns whitespace-only text into null, so the validation below treats
                // it as missing.
                item.setSupport(StringUtils.trimToNull(local.support.getText().toString()));

                // Validate items not empty
                String defaultAnswer = item.isPositive() ? "true" : "false";
                // Support is required only when the answer is neither NA nor the expected one. For
                // example, a positive item answered "false" with blank support is invalid.
                boolean invalid = !"na".equals(item.getAnswer()) && !defaultAnswer.equals(item.getAnswer()) && item.getSupport() == null;
                if (invalid) {
                    local.support.setError("Requerido");
                }

                // The loop keeps going after an error, so every invalid field is marked in one
                // pass instead of only the first.
                hasError |= invalid;
            }
        }

        if (!hasError) {
            // Nothing is sent while any item is invalid. Answers were still written into the
            // items, and a later attempt simply overwrites them.
            presenter.authorizeChecklist(JsonUtils.write(checklist));
        }
    }

    /**
     * Holds the views of one checklist item. na is null for items that do not offer NA.
     */
    private final class ChecklistLocal {
        RadioButton si;
        RadioButton no;
        RadioButton na;
        RadioGroup group;
        EditText support;

        ChecklistLocal(RadioButton si, RadioButton no, RadioButton na, RadioGroup group,
                       EditText support) {
            this.si = si;
            this.no = no;
            this.na = na;
            this.group = group;
            this.support = support;
        }

        private boolean isAnswered() {
            // na needs a null check because items without NA have no such button. && binds tighter
            // than ||, so that check applies only to the NA part.
            return si.isChecked() || no.isChecked() || na != null && na.isChecked();
        }

        private String getAnswer() {
            // Neither SI nor NO being checked yields "na". Callers only use this after isAnswered,
            // so NA is then the checked button.
            return si.isChecked() ? "true" : no.isChecked() ? "false" : "na";
        }
    }
}
