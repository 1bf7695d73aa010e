package f;

/** Stand-in for AppCompatActivity under a second name. */
public class CompatActivity extends j_2 {
}
