package q6;

/** Stand-in for the part of the Kotlin runtime's sequences facade that SequenceSupport extends; the runtime's own part is package-private. */
public class g1_2 {
}
