/*
 * Builds the capture-checklist screen for one container, which arrives as JSON in the fragment
 * arguments. It renders the checklist as a table of SI/NO/NA radio rows, each with a hidden
 * support field, and links each row to its model item by a "section.item" key held in two maps.
 * The require-checklist checkbox and the origin spinner decide whether the table exists, whether
 * NA is allowed on the first two items, and whether a reason is needed. On capture the inputs are
 * validated, the answers are written back into the Checklist model, and the serialized result goes
 * to the presenter. setChecklistSuccess returns the container id to the calling activity.
 */
package belvedex.coop.movil.features.container_list.show_capture_checklist;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TimePicker;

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

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ShowCaptureChecklistFragment
        extends AbstractUploadPhotoFragment<ContainerPhoto, ShowCaptureChecklistContract.Presenter>
        implements ShowCaptureChecklistContract.View, View.OnClickListener {

    /**
     * Key under which newInstance stores the container as JSON and initializeViews reads it back.
     */
    private static final String ARGUMENT_CONTAINER_DTO = "ARGUMENT_CONTAINER_DTO";

    CheckBox requireChecklistCheck;
    Spinner originSpinner;
    EditText reasonText;
    EditText sealText;
    TextView startRevisionDateTV;
    TextView startRevisionTimeTV;

    /**
     * Start of the revision sent to the presenter; null while no checklist is required.
     */
    LocalDateTime startRevision;

    /**
     * Both maps use the same 1-based "section.item" keys, such as "2.3". itemsMap holds the model
     * items and viewsMap holds the radio buttons and support field built for each item.
     */
    Map<String, ChecklistItem> itemsMap;
    Map<String, ChecklistLocal> viewsMap;

    /**
     * Model built from the container; capture writes answers and support text into its items
     * before it is serialized.
     */
    Checklist checklist;

    TableLayout checklistTable;

    /**
     * The container travels as a JSON string in the arguments bundle rather than as an object.
     */
    public static ShowCaptureChecklistFragment newInstance(ContainerDto containerDTO) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_CONTAINER_DTO, JsonUtils.write(containerDTO));
        ShowCaptureChecklistFragment fragment = new ShowCaptureChecklistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_show_capture_checklist, container, false);
        initializeViews(v);
        return v;
    }

    @Override
    protected void initializeViews(View rootView) {
        ContainerDto containerDTO = JsonUtils.read(getArguments(), ARGUMENT_CONTAINER_DTO, ContainerDto.class);

        ((TextView) rootView.findViewById(R.id.container_client)).setText(containerDTO.getClientName());
        TextView statusTV = ((TextView) rootView.findViewById(R.id.container_status));
        statusTV.setText(containerDTO.getStatus());
        FuncUtils.colorizeContainerStatus(getContext(), statusTV, containerDTO);
        ((TextView) rootView.findViewById(R.id.container_content)).setText(FuncUtils.containerToStringContent(containerDTO));

        requireChecklistCheck = (CheckBox) rootView.findViewById(R.id.requireChecklist);
        originSpinner = (Spinner) rootView.findViewById(R.id.origin);
        reasonText = (EditText) rootView.findViewById(R.id.reason);
        sealText = (EditText) rootView.findViewById(R.id.seal);

        startRevisionDateTV = (TextView) rootView.findViewById(R.id.startRevisionDate);
        startRevisionTimeTV = (TextView) rootView.findViewById(R.id.startRevisionTime);

        checklistTable = (TableLayout) rootView.findViewById(R.id.checklist_layout);

        itemsMap = new HashMap<>();
        viewsMap = new HashMap<>();

        // Checked before its listener is attached below, so this initial state does not trigger
        // onRequireChecklistChanged and the table is built only once, directly.
        requireChecklistCheck.setChecked(true);

        List<String> origins = new ArrayList<>();
        origins.add("Seleccione el Origen");
        origins.add("Planta");
        origins.add("Local");
        origins.add("Nacional");
        // The origins offered depend on the container type: "Descarga" adds Importación, "Carga"
        // adds Exportación, and "Descarga y Carga" adds both. Any other type gets only the first
        // four entries, and index 0 is always the prompt.
        if ("Descarga".equals(containerDTO.getType())) {
            origins.add("Importación");
        } else if ("Carga".equals(containerDTO.getType())) {
            origins.add("Exportación");
        } else if ("Descarga y Carga".equals(containerDTO.getType())) {
            origins.add("Importación");
            origins.add("Exportación");
        }
        ArrayAdapter<String> originsAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, origins);
        originSpinner.setAdapter(originsAdapter);
        // Starts disabled because the checklist starts required; updateReason enables it later.
        reasonText.setEnabled(false);

        // The default revision start is one minute before the current time, shown split into a
        // date text and an hour-minute text.
        startRevision = LocalDateTime.now().minusMinutes(1);
        startRevisionDateTV.setText(Common.DateTimeFormat.format(startRevision));
        startRevisionTimeTV.setText(Common.HourMinuteFormat.format(startRevision));

        // For status "Revisar Check List" the checklist starts from DefaultChecklist.get().
        // Otherwise the container's stored checklist JSON is parsed, and any answers it holds
        // prefill the table.
        checklist = "Revisar Check List".equals(containerDTO.getStatus()) ? DefaultChecklist.get() : JsonUtils.read(containerDTO.getChecklist(), Checklist.class);

        buildChecklistTable();

        requireChecklistCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                onRequireChecklistChanged(checked);
            }
        });
        originSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onOriginChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        startRevisionDateTV.setOnClickListener(this::onDatesClick);
        startRevisionTimeTV.setOnClickListener(this::onDatesClick);
        Button captureChecklist = (Button) rootView.findViewById(R.id.btn_capture_checklist);
        captureChecklist.setOnClickListener(view -> onCaptureChecklist());

        super.initializeViews(rootView);
    }

    /**
     * Appends rows to checklistTable for each section in order: a title row, then for every item
     * an answer row, a support row and a divider row. It also fills both maps and restores saved
     * answers. It adds to the table without clearing it, so callers must empty the table first
     * when rebuilding.
     */
    private void buildChecklistTable() {
        float scale = getContext().getResources().getDisplayMetrics().density;
        for (int s = 0; s < checklist.getSections().size(); s++) {
            ChecklistSection section = checklist.getSections().get(s);
            TableRow rowSectionTitle = new TableRow(getContext());
            rowSectionTitle.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
            rowSectionTitle.setWeightSum(1);
            TextView tvSectionTitle = new TextView(getContext());
            tvSectionTitle.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            tvSectionTitle.setText(Html.fromHtml("<b>" + section.getName() + "</b> " + section.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            rowSectionTitle.addView(tvSectionTitle);
            checklistTable.addView(rowSectionTitle);

            for (int i = 0; i < section.getItems().size(); i++) {
                // Keys are 1-based, so the third item of the second section gets "2.3". The same
                // format is rebuilt in onOriginChanged and onCaptureChecklist, which depend on the
                // section and item order staying the same.
                String key = String.format("%s.%s", s + 1, i + 1);
                ChecklistItem item = section.getItems().get(i);

                TableRow rowItem = new TableRow(getContext());
                rowItem.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
                rowItem.setWeightSum(1);

                // Converts 6dp of horizontal row padding to pixels for the current display.
                int rowItemPad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
                rowItem.setPadding(rowItemPad, 0, rowItemPad, 0);

                TextView itemTV = new TextView(getContext());
                itemTV.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
                TableRow.LayoutParams itemlp = ((TableRow.LayoutParams) itemTV.getLayoutParams());
                itemlp.gravity = Gravity.CENTER_VERTICAL;
                itemTV.setText(key + " " + item.getName());
                rowItem.addView(itemTV);

                RadioButton rbSi = new RadioButton(getContext());
                // Each answer cell is 60 by 48 dp, scaled by density; at density 2.0 that is 120
                // by 96 pixels.
                rbSi.setLayoutParams(new RadioGroup.LayoutParams((int) (60 * scale), (int) (48 * scale)));
                rbSi.setText("SI");
                // Tags carry "key|answer", for example "2.3|true", which onClick splits to find
                // the item and the chosen answer.
                rbSi.setTag(key + "|" + "true");
                RadioButton rbNo = new RadioButton(getContext());
                rbNo.setLayoutParams(new RadioGroup.LayoutParams((int) (60 * scale), (int) (48 * scale)));
                rbNo.setText("NO");
                rbNo.setTag(key + "|" + "false");
                RadioButton rbNa = null;
                Space spaceNa = null;
                // Items without NA get an empty Space of the same size in its place, so the SI and
                // NO columns line up across all rows.
                if (item.isIncludeNa()) {
                    rbNa = new RadioButton(getContext());
                    rbNa.setLayoutParams(new RadioGroup.LayoutParams((int) (60 * scale), (int) (48 * scale)));
                    rbNa.setText("NA");
                    rbNa.setTag(key + "|" + "na");
                } else {
                    spaceNa = new Space(getContext());
                    spaceNa.setLayoutParams(new RadioGroup.LayoutParams((int) (60 * scale), (int) (48 * scale)));
                }
                RadioGroup radioGroup = new RadioGroup(getContext());
                radioGroup.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                radioGroup.setOrientation(RadioGroup.HORIZONTAL);
                radioGroup.addView(rbSi);
                radioGroup.addView(rbNo);
                radioGroup.addView(rbNa != null ? rbNa : spaceNa);
                rowItem.addView(radioGroup);
                checklistTable.addView(rowItem);

                TableRow rowSupport = new TableRow(getContext());
                rowSupport.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));

                EditText supportET = new EditText(getContext());
                supportET.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, (int) (48 * scale)));
                supportET.setHint("Describa el problema");
                supportET.setInputType(InputType.TYPE_CLASS_TEXT);
                supportET.setSelectAllOnFocus(true);
                // Hidden until an answer is chosen that is neither NA nor the item's positive
                // answer.
                supportET.setVisibility(View.GONE);
                rowSupport.addView(supportET);
                checklistTable.addView(rowSupport);

                TableRow rowDivider = new TableRow(getContext());
                rowDivider.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));

                View divider = new View(getContext());
                divider.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, (int) scale));
                // The divider uses the theme's listDivider drawable at a height of one dp. The
                // TypedArray is recycled once the drawable has been read.
                TypedArray a = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
                Drawable drawable = a.getDrawable(0);
                a.recycle();
                divider.setBackground(drawable);
                rowDivider.addView(divider);
                checklistTable.addView(rowDivider);

                itemsMap.put(key, item);
                ChecklistLocal local = new ChecklistLocal(rbSi, rbNo, rbNa, radioGroup, supportET);
                viewsMap.put(key, local);

                // Restores an answer already stored on the item, whether it came from the
                // container's checklist or from an earlier capture attempt, and sets the support
                // field's text and visibility with the same rule onClick uses.
                if (item.getAnswer() != null) {
                    if ("true".equals(item.getAnswer())) {
                        rbSi.setChecked(true);
                    } else if ("false".equals(item.getAnswer())) {
                        rbNo.setChecked(true);
                    } else {
                        rbNa.setChecked(true);
                    }
                    supportET.setText(item.getSupport());
                    // For an item whose positive answer is "false", a stored "true" shows the
                    // support field, while "false" or "na" hide it.
                    local.support.setVisibility(!"na".equals(item.getAnswer()) && !(item.isPositive() ? "true" : "false").equals(item.getAnswer()) ? View.VISIBLE : View.GONE);
                }

                // The fragment itself handles every answer click; the NA button gets the listener
                // only when it was created.
                rbSi.setOnClickListener(this);
                rbNo.setOnClickListener(this);
                if (rbNa != null) {
                    rbNa.setOnClickListener(this);
                }
            }
        }
    }

    /**
     * Toggling the checkbox either rebuilds the table with a fresh revision start, or removes the
     * table and clears the revision start. In both cases the reason field is re-evaluated for the
     * current origin.
     */
    private void onRequireChecklistChanged(boolean checked) {
        if (checked) {
            // The rebuild restores only answers stored on the model items. Choices made on screen
            // but never captured are lost when the checklist is turned off. onOriginChanged then
            // applies the NA rule to the new buttons.
            buildChecklistTable();
            onOriginChanged();

            startRevision = LocalDateTime.now().minusMinutes(1);
            startRevisionDateTV.setText(Common.DateTimeFormat.format(startRevision));
            startRevisionTimeTV.setText(Common.HourMinuteFormat.format(startRevision));

            startRevisionDateTV.setEnabled(true);
            startRevisionTimeTV.setEnabled(true);
        } else {
            // The maps are cleared together with the views, so no lookup finds views that were
            // removed from the table.
            itemsMap.clear();
            viewsMap.clear();
            checklistTable.removeAllViews();

            startRevision = null;
            // Placeholder texts are shown while there is no revision start, and the pickers are
            // disabled.
            startRevisionDateTV.setText("00/00/0000");
            startRevisionTimeTV.setText("00:00");

            startRevisionDateTV.setEnabled(false);
            startRevisionTimeTV.setEnabled(false);
        }

        String origin = (String) originSpinner.getSelectedItem();
        updateReason(checked, origin);
    }

    /**
     * When a checklist is required, applies the import rule for NA on the first two items, then
     * re-evaluates the reason field.
     */
    private void onOriginChanged() {
        String origin = (String) originSpinner.getSelectedItem();
        if (requireChecklistCheck.isChecked()) {
            // The first and second items of the first section are looked up by the keys "1.1" and
            // "1.2".
            ChecklistLocal checklistPTF = viewsMap.get(String.format("%s.%s", 1, 1));
            ChecklistLocal checklistMTD = viewsMap.get(String.format("%s.%s", 1, 2));

            // For Importación, an NA already chosen on either item is cleared from both the radio
            // group and the model item, and NA is disabled. Any other origin re-enables NA on
            // both.
            if ("Importación".equals(origin)) {
                if (checklistPTF.na.isChecked()) {
                    checklistPTF.group.clearCheck();
                    itemsMap.get(String.format("%s.%s", 1, 1)).setAnswer(null);
                }
                if (checklistMTD.na.isChecked()) {
                    checklistMTD.group.clearCheck();
                    itemsMap.get(String.format("%s.%s", 1, 2)).setAnswer(null);
                }
                checklistPTF.na.setEnabled(false);
                checklistMTD.na.setEnabled(false);
            } else {
                checklistPTF.na.setEnabled(true);
                checklistMTD.na.setEnabled(true);
            }
        }

        updateReason(requireChecklistCheck.isChecked(), origin);
    }

    private void updateReason(boolean checked, String origin) {
        // The reason is editable only when the checklist is off and the origin is Importación or
        // Exportación. For example, unchecked with "Planta" disables the field and clears it, so
        // an old reason is not submitted.
        boolean enabled = !checked && ("Importación".equals(origin) || "Exportación".equals(origin));

        reasonText.setEnabled(enabled);
        if (!enabled) {
            reasonText.setText(null);
        }
    }

    private void onDatesClick(View view) {
        // The pickers do nothing when no checklist is required, which also keeps the callbacks
        // below from reading a null startRevision.
        if (!requireChecklistCheck.isChecked()) {
            return;
        }
        if (view == startRevisionDateTV) {
            // DatePickerDialog months are zero-based, LocalDate months are one-based
            DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // Replaces only the date and keeps the time already chosen.
                    startRevision = LocalDateTime.of(LocalDate.of(year, month + 1, day), startRevision.toLocalTime());
                    startRevisionDateTV.setText(Common.DateTimeFormat.format(startRevision));
                }
            }, startRevision.getYear(), startRevision.getMonthValue() - 1, startRevision.getDayOfMonth());
            pickerDialog.show();
        } else {
            // Replaces only the time and keeps the date. The final false argument opens a 12-hour
            // picker rather than a 24-hour one.
            TimePickerDialog pickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                    startRevision = LocalDateTime.of(startRevision.toLocalDate(), LocalTime.of(hour, minute));
                    startRevisionTimeTV.setText(Common.HourMinuteFormat.format(startRevision));
                }
            }, startRevision.getHour(), startRevision.getMinute(), false);
            pickerDialog.show();
        }
    }

    /**
     * Runs for each SI, NO or NA click and only updates the item's support field; answers are read
     * from the buttons at capture time.
     */
    @Override
    public void onClick(View view) {
        String tag = view.getTag().toString();
        // Splits at the last '|', so the tag "2.3|false" gives the key "2.3" and the answer
        // "false".
        int pos = StringUtils.lastIndexOf(tag, "|");

        final String key = StringUtils.substring(view.getTag().toString(), 0, pos);
        final String answer = StringUtils.substring(tag, pos + 1);

        final ChecklistLocal local = viewsMap.get(key);
        final String positive = (itemsMap.get(key).isPositive() ? "true" : "false");

        // Shows the support field only for an answer that is neither "na" nor the item's positive
        // one. When it is hidden its text is cleared, so no old explanation is captured.
        local.support.setVisibility(!"na".equals(answer) && !positive.equals(answer) ? View.VISIBLE : View.GONE);
        if (local.support.getVisibility() == View.GONE) {
            local.support.setText(null);
        }
    }

    /**
     * Hands the container id back to the calling activity in the "id" extra with RESULT_OK, then
     * closes the activity.
     */
    @Override
    public void setChecklistSuccess(int containerId) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("id", containerId);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    /**
     * Checks the origin, then the reason, then the seal; the first failure shows an error and
     * returns before the checklist is read. Errors in checklist items are gathered afterwards, and
     * the presenter is called only when none were found.
     */
    private void onCaptureChecklist() {
        String origin = (String) originSpinner.getSelectedItem();
        // Position 0 is the prompt entry, so it counts as no origin chosen.
        if (originSpinner.getSelectedItemPosition() <= 0) {
            showError("El origen es requerido");
            return;
        }

        // trimToNull makes a blank or whitespace-only reason null, which the check below treats as
        // missing.
        String reason = StringUtils.trimToNull(reasonText.getText().toString());
        // A reason is required only when the checklist is off and the origin is Importación or
        // Exportación, the same case in which updateReason enables the field.
        if (!requireChecklistCheck.isChecked()
                && ("Importación".equals(origin) || "Exportación".equals(origin))
                && reason == null) {
            showError("El motivo de falta de checklist es requerido");
            reasonText.setError("Requerido");
            return;
        }

        String seal = StringUtils.trimToNull(sealText.getText().toString());
        if (seal == null) {
            showError("El sello es requerido");
            sealText.setError("Requerido");
            return;
        }

        // Unlike the checks above, item errors do not return early, so every item missing support
        // text gets its own error mark.
        boolean error = false;
        String checklist = null;
        if (requireChecklistCheck.isChecked()) {
            for (int s = 0; s < this.checklist.getSections().size(); s++) {
                ChecklistSection section = this.checklist.getSections().get(s);
                for (int i = 0; i < section.getItems().size(); i++) {
                    String key = String.format("%s.%s", s + 1, i + 1);

                    ChecklistLocal local = viewsMap.get(key);
                    // Unanswered items are skipped and not reported as errors.
                    if (!local.isAnswered()) {
                        continue;
                    }

                    ChecklistItem item = section.getItems().get(i);
                    // Answers and support text are written into the model items, so a later
                    // rebuild of the table restores them even if this capture fails.
                    item.setAnswer(local.getAnswer());
                    item.setSupport(StringUtils.trimToNull(local.support.getText().toString()));

                    // Support text is required when the answer is neither "na" nor the item's
                    // positive answer, the same rule that shows the support field.
                    String t = item.isPositive() ? "true" : "false";
                    if (!"na".equals(item.getAnswer()) && !t.equals(item.getAnswer()) && item.getSupport() == null) {
                        local.support.setError("Requerido");
                        error = true;
                    }
                }
            }
            // Serialized even when an item failed, but it is only sent when no error was found.
            checklist = JsonUtils.write(this.checklist);
        }

        if (!error) {
            presenter.captureChecklist(origin, seal, startRevision, checklist, reason);
        }
    }

    /**
     * Holds the views built for one checklist row. na is null for items that do not offer NA.
     */
    private final class ChecklistLocal {
        RadioButton si;
        RadioButton no;
        RadioButton na;
        RadioGroup group;
        EditText support;

        ChecklistLocal(RadioButton si, RadioButton no, RadioButton na, RadioGroup group, EditText support) {
            this.si = si;
            this.no = no;
            this.na = na;
            this.group = group;
            this.support = support;
        }

        /**
         * Reports whether any of the row's buttons is checked, guarding na against null.
         */
        private boolean isAnswered() {
            return si.isChecked() || no.isChecked() || (na != null && na.isChecked());
        }

        /**
         * Returns "na" whenever SI and NO are both unchecked, so it is only meaningful after
         * isAnswered returns true.
         */
        private String getAnswer() {
            return si.isChecked() ? "true" : (no.isChecked() ? "false" : "na");
        }
    }

}
