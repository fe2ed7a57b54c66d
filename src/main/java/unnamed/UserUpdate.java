package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

import java.util.Calendar;

import kotlin.Unit;

/**
 * The edit-profile birthday pick (MultiCaseInvoker 2) applied to the edited user: the birthday in
 * the "yyyy年MM月dd日" form the register step writes (ActionLambda 6) and
 * EditProfileViewModel.getBirthdayMillis reads, with the age and zodiac worked out for that date.
 */
public final class UserUpdate implements ActionCallback2 {
    public final long birthdayMillis;
    public final AgeZodiac ageZodiac;

    public UserUpdate(long birthdayMillis, AgeZodiac ageZodiac) {
        this.birthdayMillis = birthdayMillis;
        this.ageZodiac = ageZodiac;
    }

    @Override
    public Object invoke(Object arg) {
        UserEntity entity = (UserEntity) arg;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.birthdayMillis);
        String month = StringUtils4.padLeft(2, String.valueOf(calendar.get(Calendar.MONTH) + 1));
        String day = StringUtils4.padLeft(2, String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        entity.setBirthday(calendar.get(Calendar.YEAR) + "年" + month + "月" + day + "日");
        entity.setAge(this.ageZodiac.age);
        entity.setZodiac(this.ageZodiac.zodiac);
        return Unit.INSTANCE;
    }
}
