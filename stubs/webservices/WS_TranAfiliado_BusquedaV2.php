<?php
// Doctor's patient search on the phone.
reply_rows(patient_search_rows(param('empresa'), param('paciente'), '', param('filtro', '1')));
