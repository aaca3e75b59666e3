/*
 * Calls the component's WebChromeClient as a page would for alert, confirm and prompt, then
 * presses dialog buttons and checks each dialog's title and text, the host's events and how each
 * JsPromptResult was answered. openPage runs before each test, so every event carries a.com's
 * address.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.widget.EditText;
import android.widget.TextView;

import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class DialogTest extends OnForm {

    /**
     * Holds one entry per result given to the client, in call order, so answers() lines up with
     * the calls.
     */
    private final List<JsPromptResult> results = new ArrayList<>();
    private WebChromeClient chrome;

    @Before
    public void openPage() {
        web.跳转("a.com");
        chrome = page.getWebChromeClient();
    }

    private JsPromptResult result() {
        JsPromptResult result = new JsPromptResult(r -> { });
        results.add(result);
        return result;
    }

    /** How the page was answered: ok, cancel, or none yet. */
    private List<String> answers() {
        // Cancellation is checked first because cancel also leaves getResult false; testing
        // getResult first would read a cancelled result as none.
        return results.stream().map(r -> shadowOf(r).wasCancelled() ? "cancel" : r.getResult() ? "ok" : "none").toList();
    }

    private static AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // A dialog delivers a button's listener through a main-looper message, so idling records
        // the event before the caller checks.
        idle();
        return dialog;
    }

    @Test
    public void alertAndConfirm() {
        web.设置提示框标题("T");
        assertTrue(chrome.onJsAlert(inner, "u", "hi", result()));
        AlertDialog alert = click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("T", shadowOf(alert).getTitle());
        assertEquals("hi", shadowOf(alert).getMessage());
        web.设置询问框标题("Q");
        chrome.onJsConfirm(inner, "u", "ok?", result());
        assertEquals("Q", shadowOf(click(AlertDialog.BUTTON_POSITIVE)).getTitle());
        chrome.onJsConfirm(inner, "u", "ok?", result());
        click(AlertDialog.BUTTON_NEGATIVE);
        // The last argument is the button pressed: 0 for the positive press and 1 for the negative
        // one. The address is a.com as it was opened in openPage.
        assertEquals(List.of("信息框被单击[http://a.com/, hi]", "询问框被单击[http://a.com/, ok?, 0]",
                "询问框被单击[http://a.com/, ok?, 1]"), events);
        // The alert and the first confirm are confirmed; the negative press cancels the second
        // confirm.
        assertEquals(List.of("ok", "ok", "cancel"), answers());
    }

    @Test
    public void promptGivesTheTypedText() {
        web.设置输入框标题("I");
        JsPromptResult prompt = result();
        chrome.onJsPrompt(inner, "u", "name?", "bob", prompt);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        View view = shadowOf(dialog).getView();
        // The prompt's fields are found by ids that are looked up by name in the app's resources.
        TextView question = view.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("TextView_PROM", "id"));
        EditText answer = view.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("EditText_PROM", "id"));
        assertEquals("I", shadowOf(dialog).getTitle());
        assertEquals("name?", question.getText().toString());
        assertEquals("bob", answer.getText().toString());
        // Changing the text before the press proves that the typed text, and not the default bob,
        // reaches both the event and the page.
        answer.setText("amy");
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("输入框被单击[http://a.com/, name?, amy, 0]"), events);
        assertEquals("amy", prompt.getStringResult());
    }

    @Test
    public void withoutDialogsThePageIsAnsweredAtOnce() {
        // With dialogs turned off, the test expects each call answered at once with no dialog and
        // no event: alert and prompt confirmed, confirm cancelled.
        web.允许弹出对话框(false);
        chrome.onJsAlert(inner, "u", "hi", result());
        chrome.onJsConfirm(inner, "u", "ok?", result());
        chrome.onJsPrompt(inner, "u", "name?", "bob", result());
        assertEquals(List.of("ok", "cancel", "ok"), answers());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(events.isEmpty());
    }
}
