package m3;

public interface a_2 {
}
