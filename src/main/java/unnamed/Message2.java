/*
 * Mutable message carrying an int what code and a typed payload. The fields are public and are
 * also exposed through getters and setters.
 */
package unnamed;

public class Message2<T> {
    public T data;
    public int what;

    public Message2() {

    }

    /**
     * Leaves data null.
     */
    public Message2(int what){
        this(what,null);
    }

    public Message2(int what, T data) {
        this.what = what;
        this.data=data;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
