package q6;

/** Stand-in for the Kotlin runtime's sequences facade class that SequenceSupport extends. */
public class g1_2 {
}
