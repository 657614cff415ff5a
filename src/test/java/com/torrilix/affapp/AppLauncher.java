/*
 * Takes MainActivity through its full start-up under Robolectric and lets queued main-thread work
 * settle. It then prints the title and walks the view tree under main_container, one indented line
 * per view.
 */
package com.torrilix.affapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrilix.affapp.views.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, under Robolectric, and prints what its first screen shows.
 * Not a test: the README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second of idle time lets the fragment transaction and pending bindings run before the
        // tree is read.
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println("Title: " + activity.getTitle());
        print(activity.findViewById(R.id.main_container), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE ends its branch, and its children are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            System.out.println(indent + view.getClass().getSimpleName() + " (hidden)");
            return;
        }
        // A text view adds its text after the class name; a TextView showing Hi prints TextView:
        // Hi.
        String text = view instanceof TextView ? ": " + ((TextView) view).getText() : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
