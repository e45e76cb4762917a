package tai.mengzhu.circle.entity;

import java.util.List;

/**
 * One page of the template API's answer; data is null past the last page.
 */
public class MubanEntityRsp {
    private List<MubanEntityVo> data;

    public List<MubanEntityVo> getData() {
        return data;
    }
}
