package belvedex.coop.movil.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

import java.util.function.Consumer;

import timber.log.Timber;

/**
 * Text field for barcode readers that type like a keyboard (keyboard wedge): they send the code as
 * key events and end it with Enter. Enter, or the soft keyboard's action key, hands the current
 * text to the enterHit consumer.
 */
public class ScannerEditView extends TextInputEditText {

    public ScannerEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The consumer gets the field's text on Enter (hardware key or scanner) and on the soft
     * keyboard's action key. The field is not cleared; the consumer decides.
     */
    public void setEnterHit(Consumer<String> enterHit) {
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                return false;
            }
            // Both the press and the release are consumed, so no new line is typed and no
            // editor action follows; the text goes out once, on the release.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                enterHit.accept(getText().toString());
            }
            return true;
        });

        setOnEditorActionListener((v, actionId, event) -> {
            enterHit.accept(getText().toString());
            return true;
        });
    }

    /**
     * Blocks capture by hand in this field, for the given client and module: the soft keyboard no
     * longer opens on it. Key events still arrive, so a keyboard-wedge scanner still types into it,
     * and text set from code (the camera scanner's result) still shows.
     */
    public void disableCapturaManual(int clientId, String moduleName) {
        Timber.d("disableCapturaManual(%s, %s)", clientId, moduleName);
        setShowSoftInputOnFocus(false);
    }
}
