package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the configure, exit and start screens.
 */
public class BaseActivity extends AppCompatActivity {
}
