package app.coroutines;

public class StringsBase {
}
